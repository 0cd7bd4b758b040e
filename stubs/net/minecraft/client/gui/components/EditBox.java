// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;

public class EditBox implements GuiEventListener {
    private boolean editable = true;

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Minecraft also requires focus and visibility.
     */
    public boolean canConsumeInput() {
        return editable;
    }
}
