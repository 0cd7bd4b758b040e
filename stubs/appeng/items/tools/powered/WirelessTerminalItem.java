// Small working replacement for AE2.
package appeng.items.tools.powered;

import appeng.api.config.Actionable;
import appeng.api.implementations.menuobjects.IMenuItem;
import appeng.api.implementations.menuobjects.IPortableTerminal;
import appeng.api.implementations.menuobjects.ItemMenuHost;
import appeng.api.stacks.AEItemKey;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class WirelessTerminalItem extends Item
        implements IMenuItem, ItemMenuHost<WirelessTerminalItem>, IPortableTerminal {
    public final Map<AEItemKey, Long> stored = new LinkedHashMap<>();
    public boolean inRange = true;
    private long free;

    public WirelessTerminalItem(String name, long capacity) {
        super(name);
        free = capacity;
    }

    @Override
    public ItemMenuHost<?> getMenuHost(Player player) {
        return this;
    }

    @Override
    public LinkStatus getLinkStatus() {
        return new LinkStatus(inRange);
    }

    /**
     * Fills a capacity and map held on the item itself; in AE2 the terminal's host inserts into
     * the linked grid's storage.
     */
    @Override
    public long insert(Player player, AEItemKey what, long amount, Actionable mode) {
        long fits = Math.min(amount, free);
        if (fits > 0L && mode == Actionable.MODULATE) {
            stored.merge(what, fits, Long::sum);
            free -= fits;
        }
        return fits;
    }
}
