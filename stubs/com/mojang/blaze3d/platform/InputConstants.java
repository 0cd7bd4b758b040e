// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    private InputConstants() {}

    public static Key getKey(int keyCode, int scanCode) {
        return keyCode == -1 ? new Key(Type.SCANCODE, scanCode) : new Key(Type.KEYSYM, keyCode);
    }

    public enum Type {
        KEYSYM,
        SCANCODE
    }

    public record Key(Type type, int value) {
    }
}
