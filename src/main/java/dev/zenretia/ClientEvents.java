/*
 * Client side of the stow feature. It registers a rebindable key and adds a button to container
 * screens other than the survival and creative inventories. Either the key or the button sends an
 * empty stow request to the server. Key presses and releases share one ClientControlLogic, whose
 * held flag makes a held key fire once; the flag is cleared when the key is released or when any
 * screen closes.
 */
package dev.zenretia;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.MultiLineEditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

public final class ClientEvents {
    /**
     * Defaults to F and uses the GUI conflict context, so it only competes with other GUI
     * bindings.
     */
    private static final KeyMapping STOW_KEY = new KeyMapping(
            "key.zenretia.stow",
            KeyConflictContext.GUI,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_F,
            "key.categories.zenretia");
    /**
     * A single instance for the whole client, so the held flag carries across screens.
     */
    private static final ClientControlLogic CONTROL_LOGIC = new ClientControlLogic();

    private ClientEvents() {
    }

    private static void requestStow() {
        PacketDistributor.sendToServer(new StowPayload());
    }

    /**
     * True only for container screens with a player present whose menu is not the player's own
     * inventory menu. The creative inventory is excluded by its type.
     */
    private static boolean isStowContainer(Screen screen) {
        if (!(screen instanceof AbstractContainerScreen<?> container)
                || screen instanceof CreativeModeInventoryScreen) {
            return false;
        }

        Minecraft minecraft = Minecraft.getInstance();
        return minecraft.player != null && container.getMenu() != minecraft.player.inventoryMenu;
    }

    /**
     * An EditBox counts only while it can consume input, and any focused multi-line box counts.
     */
    private static boolean isTextInputFocused(Screen screen) {
        GuiEventListener focused = screen.getFocused();
        return focused instanceof EditBox editBox && editBox.canConsumeInput()
                || focused instanceof MultiLineEditBox;
    }

    @EventBusSubscriber(modid = ZenreTia.MOD_ID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
    public static final class ModBus {
        /**
         * RegisterKeyMappingsEvent fires on the mod bus, so this handler needs its own mod-bus
         * subscriber class.
         */
        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            event.register(ClientEvents.STOW_KEY);
        }
    }

    @EventBusSubscriber(modid = ZenreTia.MOD_ID, value = Dist.CLIENT)
    public static final class GameBus {
        @SubscribeEvent
        public static void screenInit(ScreenEvent.Init.Post event) {
            // The pattern variable gives typed access to the panel bounds used for placement.
            if (!(event.getScreen() instanceof AbstractContainerScreen<?> screen)
                    || !ClientEvents.isStowContainer(screen)) {
                return;
            }

            ClientControlLogic.ButtonPosition position = ClientControlLogic.placeButton(
                    screen.width,
                    screen.height,
                    screen.getGuiLeft(),
                    screen.getGuiTop(),
                    screen.getXSize(),
                    screen.getYSize());
            // The tooltip embeds the key's display name as it stands when the screen initialises.
            MutableComponent tooltip = Component.translatable(
                    "button.zenretia.stow.tooltip",
                    ClientEvents.STOW_KEY.getTranslatedKeyMessage());
            event.addListener(Button.builder(
                            Component.translatable("button.zenretia.stow"),
                            button -> ClientEvents.requestStow())
                    .bounds(
                            position.x(),
                            position.y(),
                            ClientControlLogic.BUTTON_WIDTH,
                            ClientControlLogic.BUTTON_HEIGHT)
                    .tooltip(Tooltip.create(tooltip))
                    .build());
        }

        @SubscribeEvent
        public static void screenKeyPressed(ScreenEvent.KeyPressed.Pre event) {
            if (!ClientEvents.isStowContainer(event.getScreen())) {
                return;
            }

            // Rebuilds the key from key code and scan code so isActiveAndMatches can check both
            // the binding and its context.
            InputConstants.Key key = InputConstants.getKey(event.getKeyCode(), event.getScanCode());
            if (!ClientEvents.STOW_KEY.isActiveAndMatches(key)) {
                return;
            }

            boolean textInputFocused = ClientEvents.isTextInputFocused(event.getScreen());
            // The press is recorded even while typing, so later repeats stay quiet until release.
            // With text focused, pressStowKey returns false.
            boolean shouldTrigger = ClientEvents.CONTROL_LOGIC.pressStowKey(!textInputFocused);
            // Returning without cancelling lets the character reach the text box.
            if (textInputFocused) {
                return;
            }

            // Every matching press is cancelled, repeats included, so the screen never also acts
            // on the key.
            event.setCanceled(true);
            if (shouldTrigger) {
                ClientEvents.requestStow();
            }
        }

        @SubscribeEvent
        public static void screenKeyReleased(ScreenEvent.KeyReleased.Pre event) {
            if (!ClientEvents.isStowContainer(event.getScreen())) {
                return;
            }

            if (ClientEvents.STOW_KEY.matches(event.getKeyCode(), event.getScanCode())) {
                ClientEvents.CONTROL_LOGIC.releaseStowKey();
            }
        }

        @SubscribeEvent
        public static void screenClosing(ScreenEvent.Closing event) {
            // Clearing on any close stops a release that happens outside the screen from leaving
            // the next press ignored.
            ClientEvents.CONTROL_LOGIC.releaseStowKey();
        }
    }
}
