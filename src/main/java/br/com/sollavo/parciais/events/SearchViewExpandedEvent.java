/*
 * Carries one expanded-or-collapsed flag that the constructor sets; setExpanded can change it
 * afterward, and isExpanded reads it back.
 */
package br.com.sollavo.parciais.events;

public class SearchViewExpandedEvent {
    private boolean isExpanded;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public SearchViewExpandedEvent(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
