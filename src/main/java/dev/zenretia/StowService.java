/*
 * Moves items from the player's open container into the ME network reached through a carried
 * portable terminal, on the server. It requires a non-inventory menu and a found terminal, then
 * inserts each eligible slot's stack and shrinks it by the accepted amount. It syncs the menu once
 * and reports the totals on the action bar.
 */
package dev.zenretia;

import appeng.api.config.Actionable;
import appeng.api.implementations.menuobjects.ItemMenuHost;
import appeng.api.stacks.AEItemKey;

import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

final class StowService {
    private StowService() {}

    static void stowOpenContainer(ServerPlayer player) {
        if (player.containerMenu == player.inventoryMenu) {
            player.displayClientMessage(Component.translatable("message.zenretia.no_container"), true);
            return;
        }

        Optional<ItemMenuHost<?>> terminal = TerminalFinder.find(player);
        if (terminal.isEmpty()) {
            player.displayClientMessage(Component.translatable("message.zenretia.no_terminal"), true);
            return;
        }

        long itemCount = 0L;
        int stackCount = 0;
        for (Slot slot : player.containerMenu.slots) {
            ItemStack stack = slot.getItem();
            // Slots backed by the player's own inventory are skipped, so only container items
            // move. So are slots the player may not take from or that would not accept the stack
            // back.
            if (slot.container == player.getInventory() || stack.isEmpty()
                    || !slot.mayPickup(player) || !slot.mayPlace(stack)) {
                continue;
            }

            AEItemKey key = AEItemKey.of(stack);
            if (key == null) {
                continue;
            }

            // MODULATE performs the real insertion. A partial insert leaves the rest in the slot:
            // 64 offered and 40 accepted leaves 24.
            long inserted = terminal.get().insert(player, key, stack.getCount(), Actionable.MODULATE);
            if (inserted <= 0L) {
                continue;
            }

            stack.shrink((int) inserted);
            slot.setChanged();
            itemCount += inserted;
            // Counts slots that gave up at least one item, not stacks fully emptied.
            stackCount++;
        }

        // Sends all changed slots to the client once, after the loop.
        player.containerMenu.broadcastChanges();

        if (itemCount > 0L) {
            player.displayClientMessage(
                    Component.translatable("message.zenretia.success", itemCount, stackCount),
                    true);
        } else {
            player.displayClientMessage(Component.translatable("message.zenretia.nothing_moved"), true);
        }
    }
}
