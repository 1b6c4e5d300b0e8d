// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart): not available here;
// keeps the axis settings, draws nothing.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean granularityEnabled;
    private boolean drawLimitLinesBehindData;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    /**
     * The grid colour starts at 0 in this stub, unlike MPAndroidChart, which starts axes with a
     * gray grid colour.
     */
    private int gridColor;
    private int labelCount = 6;

    /** There are no limit lines in this stand-in. */
    public void removeAllLimitLines() {
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        this.drawLimitLinesBehindData = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /**
     * Any count is kept as given in this stub, unlike MPAndroidChart, which clamps it to the range
     * 2 to 25.
     */
    public void setLabelCount(int count) {
        this.labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }
}
