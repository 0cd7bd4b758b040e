/*
 * Finds a usable portable terminal on the player. It checks main inventory slots from index 0
 * upward, then equipped Curios slots when that mod is loaded, and returns the first match.
 */
package dev.zenretia;

import appeng.api.features.GridLinkables;
import appeng.api.features.IGridLinkableHandler;
import appeng.api.implementations.menuobjects.IMenuItem;
import appeng.api.implementations.menuobjects.IPortableTerminal;
import appeng.api.implementations.menuobjects.ItemMenuHost;
import appeng.menu.locator.ItemMenuHostLocator;
import appeng.menu.locator.MenuLocators;

import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

final class TerminalFinder {
    private TerminalFinder() {}

    static Optional<ItemMenuHost<?>> find(ServerPlayer player) {
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            Optional<ItemMenuHost<?>> host = resolve(
                    player,
                    player.getInventory().getItem(slot),
                    MenuLocators.forInventorySlot(slot));
            if (host.isPresent()) {
                return host;
            }
        }

        // CuriosTerminalFinder is reached only when Curios is loaded, so its Curios API references
        // are not resolved otherwise.
        if (ModList.get().isLoaded("curios")) {
            return CuriosTerminalFinder.find(player);
        }

        return Optional.empty();
    }

    /**
     * A stack qualifies only when all of these hold: its item is an IMenuItem, it has a grid-link
     * handler that can link the stack, the locator yields an IPortableTerminal host, and that host
     * reports a connected link. The locator must point at the slot holding this stack.
     */
    static Optional<ItemMenuHost<?>> resolve(
            ServerPlayer player,
            ItemStack stack,
            ItemMenuHostLocator locator) {
        if (stack.isEmpty() || !(stack.getItem() instanceof IMenuItem)) {
            return Optional.empty();
        }

        IGridLinkableHandler linkHandler = GridLinkables.get(stack.getItem());
        if (linkHandler == null || !linkHandler.canLink(stack)) {
            return Optional.empty();
        }

        ItemMenuHost<?> host = locator.locate(player, ItemMenuHost.class);
        if (host instanceof IPortableTerminal terminal && terminal.getLinkStatus().connected()) {
            return Optional.of(host);
        }

        return Optional.empty();
    }
}
