// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart): not available here;
// keeps the data sets.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = dataSets != null ? new ArrayList<>(Arrays.asList(dataSets)) : new ArrayList<BarDataSet>();
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }
}
