/*
 * Lets a player claim a vehicle by using the lock item on it, which records the player's UUID and
 * a locked flag in the vehicle's persistent data; those two tags are the only state the handlers
 * share. While a vehicle is locked, mount events from other server players are cancelled, and the
 * recorded owner can flip the flag through toggleLock. Sneaking with a crowbar wipes both tags and
 * frees the vehicle. The constructor must run first, since it wires the item registry, the
 * creative tab hook, the event handlers and the client-to-server packet.
 */
package com.lorvavo.vehiclesecurity;

import com.atsuishio.superbwarfare.entity.vehicle.base.VehicleEntity;
import com.atsuishio.superbwarfare.item.weapon.CrowbarItem;
import com.lorvavo.vehiclesecurity.network.ToggleLockPacket;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("vehiclesecurity")
public final class VehicleSecurity {
    public static final String MODID = "vehiclesecurity";
    /**
     * Persistent-data key holding the owner's UUID; its presence alone is what hasOwner tests.
     */
    public static final String OWNER_TAG = "VehicleSecurityOwner";
    /**
     * Boolean key that isLocked only honours while an owner tag also exists.
     */
    public static final String LOCKED_TAG = "VehicleSecurityLocked";
    private static final String PROTOCOL = "1";
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final RegistryObject<Item> VEHICLE_LOCK = ITEMS.register("vehicle_lock", () -> new Item(new Item.Properties().m_41487_(16)));
    /**
     * Both sides accept only the exact protocol string, so a peer with a different value is
     * refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder.named(new ResourceLocation(MODID, "main"))
            .networkProtocolVersion(() -> PROTOCOL)
            .clientAcceptedVersions(PROTOCOL::equals)
            .serverAcceptedVersions(PROTOCOL::equals)
            .simpleChannel();

    public VehicleSecurity() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(modEventBus);
        modEventBus.addListener(this::addCreativeItems);
        // Registering the instance on the Forge bus is what makes the two @SubscribeEvent handlers
        // below receive events.
        MinecraftForge.EVENT_BUS.register(this);
        // Packet id 0 travels client to server only, and its handler runs on the main thread, not
        // the network thread.
        CHANNEL.messageBuilder(ToggleLockPacket.class, 0, NetworkDirection.PLAY_TO_SERVER)
                .encoder(ToggleLockPacket::encode)
                .decoder(ToggleLockPacket::decode)
                .consumerMainThread(ToggleLockPacket::handle)
                .add();
    }

    private void addCreativeItems(BuildCreativeModeTabContentsEvent event) {
        // Matches the tab by the string form of its key, so the item is added to that one tab
        // only.
        if (event.getTabKey().m_135782_().toString().equals("minecraft:tools_and_utilities")) {
            event.accept(VEHICLE_LOCK);
        }
    }

    @SubscribeEvent
    public void onVehicleInteract(PlayerInteractEvent.EntityInteractSpecific event) {
        if (!(event.getTarget() instanceof VehicleEntity vehicle)) {
            return;
        }
        Player player = event.getEntity();
        ItemStack stack = player.m_21120_(event.getHand());
        // Ends handling when this level flag is set, so claims are written only by the other side.
        if (player.m_9236_().f_46443_) {
            return;
        }
        if (stack.m_150930_(VEHICLE_LOCK.get())) {
            // Cancels even when the claim is refused below, so the vehicle's own interaction never
            // runs while the lock item is held.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            if (hasOwner(vehicle)) {
                player.m_5661_(Component.m_237110_("message.vehiclesecurity.already_owned").m_130940_(ChatFormatting.RED), true);
                return;
            }
            // A claim locks the vehicle at once; the claimer must toggle it to let others in.
            vehicle.getPersistentData().m_128362_(OWNER_TAG, player.m_20148_());
            vehicle.getPersistentData().m_128379_(LOCKED_TAG, true);
            // One item is used up per successful claim unless this ability flag is set; a refused
            // claim costs nothing.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            player.m_5661_(Component.m_237110_("message.vehiclesecurity.claimed").m_130940_(ChatFormatting.GREEN), true);
            return;
        }
        // No ownership check here: any sneaking player holding a crowbar clears the claim.
        if (stack.m_41720_() instanceof CrowbarItem && player.m_6144_()) {
            vehicle.getPersistentData().m_128473_(OWNER_TAG);
            vehicle.getPersistentData().m_128473_(LOCKED_TAG);
        }
    }

    @SubscribeEvent
    public void onMount(EntityMountEvent event) {
        if (!event.isMounting() || !(event.getEntityMounting() instanceof ServerPlayer player) || !(event.getEntityBeingMounted() instanceof VehicleEntity vehicle)) {
            return;
        }
        // Blocks only when all three hold, so a non-owner can still mount a locked vehicle
        // whenever this call returns non-null.
        if (isLocked(vehicle) && !isOwner(vehicle, player) && vehicle.m_146895_() == null) {
            event.setCanceled(true);
        }
    }

    public static boolean hasOwner(VehicleEntity vehicle) {
        return vehicle.getPersistentData().m_128403_(OWNER_TAG);
    }

    public static UUID owner(VehicleEntity vehicle) {
        // Yields null for an unclaimed vehicle, which isOwner treats as "not owner".
        return hasOwner(vehicle) ? vehicle.getPersistentData().m_128342_(OWNER_TAG) : null;
    }

    public static boolean isOwner(VehicleEntity vehicle, Player player) {
        UUID owner = owner(vehicle);
        return owner != null && owner.equals(player.m_20148_());
    }

    public static boolean isLocked(VehicleEntity vehicle) {
        // A leftover locked flag without an owner counts as unlocked.
        return hasOwner(vehicle) && vehicle.getPersistentData().m_128471_(LOCKED_TAG);
    }

    /**
     * Acts on the vehicle the player currently rides and does nothing if there is none. For
     * example, with the flag true, locked becomes false, the flag is written false, and a green
     * "unlocked" message is shown.
     */
    public static void toggleLock(ServerPlayer player) {
        if (!(player.m_20202_() instanceof VehicleEntity vehicle)) {
            return;
        }
        if (!isOwner(vehicle, player)) {
            player.m_5661_(Component.m_237110_("message.vehiclesecurity.not_owner").m_130940_(ChatFormatting.RED), true);
            return;
        }
        boolean locked = !isLocked(vehicle);
        vehicle.getPersistentData().m_128379_(LOCKED_TAG, locked);
        player.m_5661_(Component.m_237110_(locked ? "message.vehiclesecurity.locked" : "message.vehiclesecurity.unlocked").m_130940_(locked ? ChatFormatting.RED : ChatFormatting.GREEN), true);
    }
}
