/*
 * Mod entry point. Its only work is registering the stow payload handler on the mod bus.
 */
package dev.zenretia;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(ZenreTia.MOD_ID)
public final class ZenreTia {
    public static final String MOD_ID = "zenretia";

    public ZenreTia(IEventBus modBus) {
        modBus.addListener(ZenreTia::registerPayloads);
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Registers the payload as client-to-server only, under protocol version "1", and routes
        // it to StowPayload.handle.
        event.registrar("1")
                .playToServer(StowPayload.TYPE, StowPayload.STREAM_CODEC, StowPayload::handle);
    }
}
