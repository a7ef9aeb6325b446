// Stand-in.
package com.atsuishio.superbwarfare.entity.vehicle.base;

import net.minecraft.world.entity.Entity;

public class VehicleEntity extends Entity {}
