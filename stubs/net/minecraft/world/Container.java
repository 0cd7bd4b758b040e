// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Container {
    private final ItemStack[] stacks;

    public Container(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public int getContainerSize() {
        return stacks.length;
    }

    public ItemStack getItem(int slot) {
        return stacks[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }
}
