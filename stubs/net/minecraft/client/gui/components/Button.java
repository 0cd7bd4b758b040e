// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public record Button(Component message, OnPress action, int x, int y, Tooltip tooltip) implements GuiEventListener {
    public static Button builder(Component message, OnPress action) {
        return new Button(message, action, 0, 0, null);
    }

    /**
     * Drops width and height, which Minecraft's builder keeps as the button's size.
     */
    public Button bounds(int x, int y, int width, int height) {
        return new Button(message, action, x, y, tooltip);
    }

    public Button tooltip(Tooltip tooltip) {
        return new Button(message, action, x, y, tooltip);
    }

    public Button build() {
        return this;
    }

    public void onPress() {
        action.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
