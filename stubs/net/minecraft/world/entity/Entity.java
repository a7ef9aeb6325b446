// Stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

/**
 * Built with no entity type or level, unlike Minecraft's Entity.
 */
public class Entity {
    public UUID uuid = UUID.randomUUID();
    public CompoundTag data = new CompoundTag();
    public Entity vehicle, passenger;
    public boolean sneaking;
    public CompoundTag getPersistentData() { return data; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return new Level(); }
    public Entity m_20202_() { return vehicle; }
    public Entity m_146895_() { return passenger; }
    public boolean m_6144_() { return sneaking; }
}
