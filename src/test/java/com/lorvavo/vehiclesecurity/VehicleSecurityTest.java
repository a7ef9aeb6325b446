/*
 * Calls VehicleSecurity's handlers directly with hand-built events and judges each outcome by
 * whether the handler cancelled the event. One ordered scenario claims a vehicle with a lock,
 * checks that others are blocked from mounting, unlocks it by packet, and clears the owner with a
 * crowbar.
 */
package com.lorvavo.vehiclesecurity;

import static org.junit.Assert.*;

import com.atsuishio.superbwarfare.entity.vehicle.base.VehicleEntity;
import com.atsuishio.superbwarfare.item.weapon.CrowbarItem;
import com.lorvavo.vehiclesecurity.network.ToggleLockPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.network.NetworkEvent;
import org.junit.Test;

public class VehicleSecurityTest {
    private static final VehicleSecurity MOD = new VehicleSecurity();
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own fresh
     * vehicle.
     */
    private final VehicleEntity vehicle = new VehicleEntity();

    /**
     * Puts the stack in the player's hand, fires an entity interaction at the vehicle and returns
     * true if the handler cancelled it.
     */
    private boolean use(ServerPlayer player, ItemStack stack) {
        player.hand = stack;
        var event = new PlayerInteractEvent.EntityInteractSpecific();
        event.player = player;
        event.target = vehicle;
        MOD.onVehicleInteract(event);
        return event.canceled;
    }

    /**
     * Returns true when the handler stopped the player from mounting the vehicle.
     */
    private boolean mount(ServerPlayer player) {
        var event = new EntityMountEvent();
        event.mounting = player;
        event.mounted = vehicle;
        MOD.onMount(event);
        return event.canceled;
    }

    @Test
    public void claimLockToggleAndCrowbar() {
        ServerPlayer owner = new ServerPlayer();
        ServerPlayer other = new ServerPlayer();
        ItemStack lock = new ItemStack(VehicleSecurity.VEHICLE_LOCK.get(), 1);
        assertTrue(use(owner, lock));
        // The stack held one lock and now holds 0, so the claim used up the lock.
        assertEquals(0, lock.count);
        assertEquals(owner.m_20148_(), VehicleSecurity.owner(vehicle));
        assertTrue(mount(other));
        assertFalse(mount(owner));
        // The packet carries only its sender and names no vehicle, so the owner is set as riding
        // the vehicle before the packet is handled.
        owner.vehicle = vehicle;
        new ToggleLockPacket().handle(() -> new NetworkEvent.Context(owner));
        assertFalse(mount(other));
        other.sneaking = true;
        use(other, new ItemStack(new CrowbarItem(), 1));
        assertNull(VehicleSecurity.owner(vehicle));
    }
}
