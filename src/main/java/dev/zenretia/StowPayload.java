/*
 * Carries the client's stow request. The payload has no fields, so the unit codec writes nothing
 * and always decodes to a new empty record.
 */
package dev.zenretia;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record StowPayload() implements CustomPacketPayload {
    public static final Type<StowPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath(ZenreTia.MOD_ID, "stow"));
    public static final StreamCodec<RegistryFriendlyByteBuf, StowPayload> STREAM_CODEC =
            StreamCodec.unit(new StowPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(StowPayload ignored, IPayloadContext context) {
        // Work is queued onto the main game thread before it touches the player's menus. A context
        // player that is not a ServerPlayer is ignored.
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                StowService.stowOpenContainer(player);
            }
        });
    }
}
