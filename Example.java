/*
 * Runs one interaction by hand. A server player holding a single vehicle lock uses it on a new
 * vehicle through the mod's interact handler, and the message the player was given is then
 * printed.
 */
import com.atsuishio.superbwarfare.entity.vehicle.base.VehicleEntity;
import com.lorvavo.vehiclesecurity.VehicleSecurity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Example {
    public static void main(String[] args) {
        ServerPlayer player = new ServerPlayer();
        player.hand = new ItemStack(VehicleSecurity.VEHICLE_LOCK.get(), 1);
        var event = new PlayerInteractEvent.EntityInteractSpecific();
        event.player = player;
        event.target = new VehicleEntity();
        new VehicleSecurity().onVehicleInteract(event);
        // If the handler sent no message, this prints "null", because string concatenation writes
        // a null reference as that text.
        System.out.println("Told: " + player.message);
    }
}
