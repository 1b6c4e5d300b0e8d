/*
 * Wraps one boolean flag set by the constructor and left mutable through setUserChanged, so any
 * holder of the object can rewrite it after creation.
 */
package br.com.sollavo.parciais.events;

public class LoggedUserChangedEvent {
    private boolean userChanged;

    public boolean isUserChanged() {
        return userChanged;
    }

    public void setUserChanged(boolean userChanged) {
        this.userChanged = userChanged;
    }

    public LoggedUserChangedEvent(boolean userChanged) {
        this.userChanged = userChanged;
    }
}
