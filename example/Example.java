// The start: loads the mod, then stows a chest by key and by button. The tests share its world.
package dev.zenretia;

import appeng.api.features.GridLinkables;
import appeng.items.tools.powered.WirelessTerminalItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class Example {
    /**
     * Separate buses: the static block registers each ClientEvents subscriber on one of them by
     * its annotation, and the tests post screen and key events to GAME_BUS.
     */
    static final IEventBus MOD_BUS = BusBuilder.builder().build();
    static final IEventBus GAME_BUS = BusBuilder.builder().build();
    /**
     * Kept so main can read the mappings that were registered while it was posted during class
     * setup.
     */
    static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
    /**
     * The world of the last open call; each call replaces all four, and the tests read them
     * directly.
     */
    static ServerPlayer player;
    static WirelessTerminalItem terminal;
    static Container chest;
    static AbstractContainerScreen<?> screen;

    static {
        // Marks the mod loaded so translated text can resolve, since components read lang files
        // only for mod IDs in this set.
        ModList.get().loaded().add(ZenreTia.MOD_ID);
        new ZenreTia(MOD_BUS);
        // getClasses gives only public member classes, and each must carry EventBusSubscriber, or
        // getAnnotation returns null and the next line throws.
        for (Class<?> subscriber : ClientEvents.class.getClasses()) {
            boolean mod = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (mod ? MOD_BUS : GAME_BUS).register(subscriber);
        }
        // Posted only after every subscriber is registered, so the MOD_BUS handlers receive both
        // events.
        MOD_BUS.post(new RegisterPayloadHandlersEvent());
        MOD_BUS.post(KEYS);
    }

    private Example() {}

    // A new player with a linked terminal of capacity args[0] opens a chest of name:count stacks.
    static void open(String... args) {
        player = new ServerPlayer();
        // args[0] must parse as a long and becomes the terminal's whole capacity.
        terminal = new WirelessTerminalItem("terminal", Long.parseLong(args[0]));
        // The handler accepts every stack, so this terminal counts as linked.
        GridLinkables.register(terminal, stack -> true);
        player.getInventory().setItem(0, new ItemStack(terminal, 1));
        chest = new Container(27);
        // Chest slots fill from 0 in argument order; more than 27 entries overflow the chest, and
        // an entry without a colon throws at stack[1]. Each entry gets a fresh Item, so equal
        // names still make distinct items.
        for (int slot = 1; slot < args.length; slot++) {
            String[] stack = args[slot].split(":");
            chest.setItem(slot - 1, new ItemStack(new Item(stack[0]), Integer.parseInt(stack[1])));
        }
        // Chest slots come first in the menu (0 to 26), then the 41 inventory slots.
        player.containerMenu = new AbstractContainerMenu(chest, player.getInventory());
        // A 176 by 166 panel in a 427 by 240 screen gives left (427 - 176) / 2 = 125 and top (240
        // - 166) / 2 = 37.
        screen = new AbstractContainerScreen<>(player.containerMenu, 176, 166);
        screen.width = 427;
        screen.height = 240;
        // Closing for the previous screen (null on the first call) is posted before the new player
        // and screen are installed; StowTest shows the stow key fires again after a Closing.
        GAME_BUS.post(new ScreenEvent.Closing(Minecraft.getInstance().screen));
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().screen = screen;
    }

    public static void main(String[] args) {
        open(args);
        // The button is added by a handler of Init.Post; get(0) assumes that the first child added
        // is a Button.
        GAME_BUS.post(new ScreenEvent.Init.Post(screen));
        Button button = (Button) screen.children().get(0);
        // The panel end here is 37 + 166 = 203, and the tests expect the button at y 207.
        System.out.println("Key " + KEYS.getKeys().get(0).getTranslatedKeyMessage() + "; button at " + button.x() + ","
                + button.y() + ", the panel ending at " + (screen.getGuiTop() + screen.getYSize()) + ": "
                + button.message() + " (" + button.tooltip().message() + ")");
        // With capacity 120 in the tests, this key press stows all 114 items, so the button press
        // that follows finds nothing to stow.
        GAME_BUS.post(new ScreenEvent.KeyPressed.Pre(screen, 'F', 0));
        button.onPress();
        System.out.print("Network " + terminal.stored + "; chest");
        // Stowing shrinks stacks to count 0 instead of clearing the slots, so isEmpty filters them
        // out here.
        for (int slot = 0; slot < chest.getContainerSize(); slot++) {
            System.out.print(chest.getItem(slot).isEmpty() ? "" : " " + chest.getItem(slot));
        }
        System.out.println();
    }
}
