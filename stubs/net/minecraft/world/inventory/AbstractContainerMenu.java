// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;

public class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    public AbstractContainerMenu(Container... containers) {
        for (Container container : containers) {
            for (int slot = 0; slot < container.getContainerSize(); slot++) {
                slots.add(new Slot(container, slot));
            }
        }
    }

    public void broadcastChanges() {
        // Client and server share the stacks.
    }
}
