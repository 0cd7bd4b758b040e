// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * Every subtype carries key and scan codes here, zero outside key events.
 */
public abstract class ScreenEvent extends Event {
    private final Screen screen;
    private final int keyCode;
    private final int scanCode;

    ScreenEvent(Screen screen, int keyCode, int scanCode) {
        this.screen = screen;
        this.keyCode = keyCode;
        this.scanCode = scanCode;
    }

    public Screen getScreen() {
        return screen;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getScanCode() {
        return scanCode;
    }

    public static final class Init {
        public static class Post extends ScreenEvent {
            public Post(Screen screen) {
                super(screen, 0, 0);
            }

            /**
             * Adds to children only; NeoForge's addListener also registers renderables.
             */
            public void addListener(GuiEventListener listener) {
                getScreen().children().add(listener);
            }
        }
    }

    public static final class KeyPressed {
        public static class Pre extends ScreenEvent implements ICancellableEvent {
            public Pre(Screen screen, int keyCode, int scanCode) {
                super(screen, keyCode, scanCode);
            }
        }
    }

    public static final class KeyReleased {
        public static class Pre extends ScreenEvent implements ICancellableEvent {
            public Pre(Screen screen, int keyCode, int scanCode) {
                super(screen, keyCode, scanCode);
            }
        }
    }

    public static class Closing extends ScreenEvent {
        public Closing(Screen screen) {
            super(screen, 0, 0);
        }
    }
}
