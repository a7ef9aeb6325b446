/*
 * A packet with no data. Decode builds an empty packet and encode writes nothing, so both sides
 * handle zero bytes and stay in step. Handling passes the sending player to
 * VehicleSecurity.toggleLock.
 */
package com.lorvavo.vehiclesecurity.network;

import com.lorvavo.vehiclesecurity.VehicleSecurity;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public final class ToggleLockPacket {
    public static ToggleLockPacket decode(FriendlyByteBuf buf) {
        return new ToggleLockPacket();
    }

    public void encode(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        VehicleSecurity.toggleLock(context.get().getSender());
    }
}
