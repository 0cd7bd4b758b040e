/*
 * Holds the layout and key-state rules for the stow control. A held flag turns a held-down key
 * into one trigger, and pure arithmetic places a fixed-size button beside a container panel while
 * keeping it inside the screen margins.
 */
package dev.zenretia;

final class ClientControlLogic {
    static final int BUTTON_WIDTH = 100;
    static final int BUTTON_HEIGHT = 20;
    static final int BUTTON_GAP = 4;
    static final int SCREEN_MARGIN = 4;

    private boolean stowKeyHeld;

    // Only the first press triggers; key repeats are ignored until the key is released.
    boolean pressStowKey(boolean mayTrigger) {
        if (stowKeyHeld) {
            return false;
        }

        stowKeyHeld = true;
        return mayTrigger;
    }

    void releaseStowKey() {
        stowKeyHeld = false;
    }

    static ButtonPosition placeButton(
            int screenWidth,
            int screenHeight,
            int guiLeft,
            int guiTop,
            int guiWidth,
            int guiHeight) {
        // The button is centred under the panel, then clamped. For a 320x240 screen and a 176x166
        // panel at (72,37), x = 72 + 38 = 110, and belowY = 207 fits because 207 + 20 = 227 <=
        // 236, so the result is (110, 207).
        int preferredX = guiLeft + (guiWidth - BUTTON_WIDTH) / 2;
        // Math.max keeps each upper bound at least the margin on screens smaller than the button,
        // so clamp never gets a maximum below its minimum.
        int maxX = Math.max(SCREEN_MARGIN, screenWidth - BUTTON_WIDTH - SCREEN_MARGIN);
        int x = clamp(preferredX, SCREEN_MARGIN, maxX);

        int belowY = guiTop + guiHeight + BUTTON_GAP;
        // When the button would pass the bottom margin it goes above the panel instead, and a
        // negative result there is clamped up to the margin.
        int preferredY = belowY + BUTTON_HEIGHT <= screenHeight - SCREEN_MARGIN
                ? belowY
                : guiTop - BUTTON_GAP - BUTTON_HEIGHT;
        int maxY = Math.max(SCREEN_MARGIN, screenHeight - BUTTON_HEIGHT - SCREEN_MARGIN);
        int y = clamp(preferredY, SCREEN_MARGIN, maxY);

        return new ButtonPosition(x, y);
    }

    private static int clamp(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(value, maximum));
    }

    record ButtonPosition(int x, int y) {
    }
}
