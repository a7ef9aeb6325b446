// Stand-in.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

public class EntityMountEvent {
    public Entity mounting, mounted;
    /**
     * Defaults to true here, while Forge takes it from the constructor.
     */
    public boolean canceled, isMounting = true;
    public Entity getEntityMounting() { return mounting; }
    public Entity getEntityBeingMounted() { return mounted; }
    public boolean isMounting() { return isMounting; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
