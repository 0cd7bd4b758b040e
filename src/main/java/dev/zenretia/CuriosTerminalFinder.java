/*
 * Scans the player's equipped Curios slots in slot order and returns the first stack that resolves
 * to a linked, connected portable terminal. It uses the same checks as the main inventory search.
 */
package dev.zenretia;

import appeng.api.implementations.menuobjects.ItemMenuHost;
import appeng.menu.locator.MenuLocators;

import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;

final class CuriosTerminalFinder {
    private CuriosTerminalFinder() {}

    static Optional<ItemMenuHost<?>> find(ServerPlayer player) {
        // A missing Curios inventory yields empty. Each locator targets the curio slot index being
        // checked.
        return CuriosApi.getCuriosInventory(player).flatMap(inventory -> {
            IItemHandlerModifiable equipped = inventory.getEquippedCurios();
            for (int slot = 0; slot < equipped.getSlots(); slot++) {
                Optional<ItemMenuHost<?>> host = TerminalFinder.resolve(
                        player,
                        equipped.getStackInSlot(slot),
                        MenuLocators.forCurioSlot(slot));
                if (host.isPresent()) {
                    return host;
                }
            }
            return Optional.empty();
        });
    }
}
