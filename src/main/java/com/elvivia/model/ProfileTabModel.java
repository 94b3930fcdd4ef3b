/*
 * Holds one tab's state: a label, two int icon values and an active flag that callers toggle
 * through setActive. It is built directly, not decoded from JSON.
 */
package com.elvivia.model;

public class ProfileTabModel {

    public String name;
    public boolean isActive;
    public int blueIcon, greenIcon;

    /**
     * Note the argument order: greenIcon comes before blueIcon, the reverse of the field
     * declaration, so swapped arguments silently swap the icons.
     */
    public ProfileTabModel(String name, int greenIcon, int blueIcon, boolean isActive) {
        this.name = name;
        this.isActive = isActive;
        this.blueIcon = blueIcon;
        this.greenIcon = greenIcon;
    }

    public String getName() {
        return name;
    }

    public int getGreenIcon() {
        return greenIcon;
    }
    public int getBlueIcon() {
        return blueIcon;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
