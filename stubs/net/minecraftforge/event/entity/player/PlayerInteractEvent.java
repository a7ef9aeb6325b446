// Stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent {
    public Player player;
    public boolean canceled;
    public Player getEntity() { return player; }
    /**
     * Always the main hand, while Forge reports the hand actually used.
     */
    public InteractionHand getHand() { return InteractionHand.MAIN_HAND; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    /**
     * Drops the result, which Forge stores on the event.
     */
    public void setCancellationResult(InteractionResult result) {}
    public static class EntityInteractSpecific extends PlayerInteractEvent {
        public Entity target;
        public Entity getTarget() { return target; }
    }
}
