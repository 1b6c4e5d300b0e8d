// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart): not available here;
// keeps the description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public Description() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
