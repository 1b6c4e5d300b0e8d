// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart): not available here;
// a legend that is only enabled or not.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public Legend() {
    }
}
