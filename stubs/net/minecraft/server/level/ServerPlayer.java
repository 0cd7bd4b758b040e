// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public Component lastMessage;

    /**
     * Records and prints; Minecraft sends it.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        lastMessage = message;
        System.out.println(message);
    }
}
