// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

/**
 * The record doubles as the mapping.
 */
public record KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int code, String category) {
    /**
     * Shows the code as a char, not Minecraft's localized key name.
     */
    public Component getTranslatedKeyMessage() {
        return Component.literal(String.valueOf((char) code));
    }

    public boolean isActiveAndMatches(InputConstants.Key key) {
        return context.isActive() && key.equals(new InputConstants.Key(type, code));
    }

    public boolean matches(int keyCode, int scanCode) {
        return InputConstants.getKey(keyCode, scanCode).equals(new InputConstants.Key(type, code));
    }
}
