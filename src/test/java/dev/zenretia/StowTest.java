/*
 * JUnit tests that drive stowing through the static world in Example. Each test instance reopens a
 * chest of 64 stone and 50 dirt with a linked terminal of capacity 100. The tests then post screen
 * and key events on GAME_BUS or send a StowPayload, and compare the player's last message, the
 * chest stacks and the button placement as one string. Static state outlives each test: the buses,
 * the linkable registrations, and the ModList set that one test extends with curios.
 */
package dev.zenretia;

import static dev.zenretia.Example.GAME_BUS;
import static dev.zenretia.Example.chest;
import static dev.zenretia.Example.player;
import static dev.zenretia.Example.screen;
import static org.junit.jupiter.api.Assertions.assertEquals;

import appeng.items.tools.powered.WirelessTerminalItem;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class StowTest {
    /**
     * JUnit makes a new instance for each test method, so this reopens the world before every
     * test.
     */
    StowTest() {
        Example.open("100", "stone:64", "dirt:50");
    }

    /**
     * The stub distributor runs the server handler synchronously, so the message and slot 1 (the
     * dirt) are current on return.
     */
    String stow() {
        PacketDistributor.sendToServer(new StowPayload());
        return player.lastMessage + ": " + chest.getItem(1);
    }

    /**
     * Gives whether a handler cancelled the key event, then the last message, which is null when
     * nothing was shown.
     */
    String press(int key) {
        return GAME_BUS.post(new ScreenEvent.KeyPressed.Pre(screen, key, 0)).isCanceled() + " " + player.lastMessage;
    }

    @Test
    void startStowsByKeyThenButton() {
        // Reopens with capacity 120 so the key stows all 114 items; the stow after it then finds
        // only empty stacks.
        Example.main(new String[] {"120", "stone:64", "dirt:50"});
        Button button = (Button) screen.children().get(0);
        assertEquals("163 207 [64, 50] Nothing stowed: 0 dirt", button.x() + " " + button.y() + " "
                + Example.terminal.stored.values() + " " + stow());
    }

    @Test
    void buttonOnlyOnOpenedContainersAndClampedAboveOnSmallScreens() {
        // A 50 by 100 screen puts the panel at left (50 - 176) / 2 = -63 and top (100 - 166) / 2 =
        // -33, and the expected 4,4 shows the button clamped.
        screen.width = 50;
        screen.height = 100;
        AbstractContainerScreen<?> inventory = new AbstractContainerScreen<>(player.inventoryMenu, 176, 166);
        AbstractContainerScreen<?> creative = new CreativeModeInventoryScreen(player.containerMenu);
        GAME_BUS.post(new ScreenEvent.Init.Post(screen));
        GAME_BUS.post(new ScreenEvent.Init.Post(inventory));
        GAME_BUS.post(new ScreenEvent.Init.Post(creative));
        Button button = (Button) screen.children().get(0);
        // Neither the player's inventory screen nor a creative screen may get a button.
        int others = inventory.children().size() + creative.children().size();
        assertEquals("4 4 0", button.x() + " " + button.y() + " " + others);
    }

    @Test
    void stowKeyStowsOncePerPressOutsideTextBoxes() {
        // 'G' is not the stow key.
        assertEquals("false null", press('G'));
        EditBox box = new EditBox();
        // A focused box that can take text keeps F from stowing.
        screen.setFocused(box);
        assertEquals("false null", press('F'));
        box.setEditable(false);
        // A release comes before the press that stows; each later press stows only once until a
        // release or a Closing.
        GAME_BUS.post(new ScreenEvent.KeyReleased.Pre(screen, 'F', 0));
        // Capacity 100 takes the 64 stone and 36 of the dirt.
        assertEquals("true Stowed 100 items from 2 stacks", press('F'));
        player.lastMessage = null;
        // Held without a release: the press is still cancelled, but nothing is stowed.
        assertEquals("true null", press('F'));
        GAME_BUS.post(new ScreenEvent.Closing(screen));
        // After Closing the press stows again, but the terminal is full, so nothing moves.
        assertEquals("true Nothing stowed", press('F'));
    }

    @Test
    void findsConnectedLinkedTerminalInInventoryThenCuriosWhenLoaded() {
        // Keeps the constructor's terminal, still empty, to be worn as a curio by the new player.
        WirelessTerminalItem worn = Example.terminal;
        Example.open("100", "stone:64", "dirt:50");
        CuriosApi.equip(player, new ItemStack(worn, 1));
        // This terminal was never registered as linkable.
        player.getInventory().setItem(1, new ItemStack(new WirelessTerminalItem("unlinked", 100), 1));
        // With the inventory terminal out of range and curios not loaded, no terminal qualifies.
        Example.terminal.inRange = false;
        assertEquals("No connected terminal: 50 dirt", stow());
        ModList.get().loaded().add("curios");
        // Once curios counts as loaded, the worn terminal takes 100 of 114 items, leaving 14 dirt;
        // curios stays loaded for later tests in the same JVM.
        assertEquals("Stowed 100 items from 2 stacks: 14 dirt", stow());
        Example.terminal.inRange = true;
        // Back in range, the inventory terminal takes the remaining 14 from one stack.
        assertEquals("Stowed 14 items from 1 stacks: 0 dirt", stow());
        player.containerMenu = player.inventoryMenu;
        // With the player's own inventory menu open, stowing is refused.
        assertEquals("No container open: 0 dirt", stow());
    }
}
