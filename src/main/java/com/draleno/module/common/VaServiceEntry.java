/*
 * Plain data holder that Gson fills from JSON or writes to JSON, with one private field per key
 * and a getter and setter for each. Because it is Serializable, instances can also travel in an
 * Intent or Bundle. It holds no logic: setters store values unchecked, and getters return them as
 * stored.
 */
package com.draleno.module.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or changing
 * fields changes it, and instances serialized earlier can then no longer be read.
 */
public class VaServiceEntry implements Serializable
{
	@SerializedName("firstRisk")
	private int firstRisk;
	/**
	 * thirdRisk and seatRisk are the only double fields, so only they keep fractional values; the
	 * rest are int.
	 */
	@SerializedName("thirdRisk")
	private double thirdRisk;
	@SerializedName("seatRisk")
	private double seatRisk;
	@SerializedName("saliRisk")
	private int saliRisk;
	@SerializedName("goodsRisk")
	private int goodsRisk;
	@SerializedName("damageRisk")
	private int damageRisk;
	@SerializedName("regardlessRisk")
	private int regardlessRisk;
	@SerializedName("scratchRisk")
	private int scratchRisk;
	@SerializedName("glassRisk")
	private int glassRisk;
	@SerializedName("upCarPlate")
	private int upCarPlate;
	@SerializedName("wadingRisk")
	private int wadingRisk;
	@SerializedName("autoIgnitionRisk")
	private int autoIgnitionRisk;
	@SerializedName("robberyRisk")
	private int robberyRisk;
	@SerializedName("paint")
	private int paint;
	@SerializedName("maintain")
	private int maintain;
	@SerializedName("maintenance")
	private int maintenance;
	/**
	 * A key missing from the JSON leaves its field at the Java default, 0 or 0.0.
	 */
	@SerializedName("pile")
	private int pile;

	public int getFirstRisk()
	{
		return firstRisk;
	}

	public double getThirdRisk()
	{
		return thirdRisk;
	}

	public double getSeatRisk()
	{
		return seatRisk;
	}

	public int getSaliRisk()
	{
		return saliRisk;
	}

	public int getGoodsRisk()
	{
		return goodsRisk;
	}

	public int getRegardlessRisk()
	{
		return regardlessRisk;
	}

	public int getDamageRisk()
	{
		return damageRisk;
	}

	public int getScratchRisk()
	{
		return scratchRisk;
	}

	public int getGlassRisk()
	{
		return glassRisk;
	}

	public int getUpCarPlate()
	{
		return upCarPlate;
	}

	public int getWadingRisk()
	{
		return wadingRisk;
	}

	public int getAutoIgnitionRisk()
	{
		return autoIgnitionRisk;
	}

	public int getRobberyRisk()
	{
		return robberyRisk;
	}

	public int getPaint()
	{
		return paint;
	}

	public int getMaintain()
	{
		return maintain;
	}
	public int getMaintenance()
	{
		return maintenance;
	}
	public int getPile()
	{
		return pile;
	}

	/**
	 * The setters mirror the getters one for one; there is no range check, so a negative value is
	 * stored as given.
	 */
	public void setFirstRisk(int firstRisk)
	{
		this.firstRisk = firstRisk;
	}

	public void setThirdRisk(double thirdRisk)
	{
		this.thirdRisk = thirdRisk;
	}

	public void setSeatRisk(double seatRisk)
	{
		this.seatRisk = seatRisk;
	}

	public void setSaliRisk(int saliRisk)
	{
		this.saliRisk = saliRisk;
	}

	public void setGoodsRisk(int goodsRisk)
	{
		this.goodsRisk = goodsRisk;
	}

	public void setRegardlessRisk(int regardlessRisk)
	{
		this.regardlessRisk = regardlessRisk;
	}

	public void setDamageRisk(int damageRisk)
	{
		this.damageRisk = damageRisk;
	}

	public void setScratchRisk(int scratchRisk)
	{
		this.scratchRisk = scratchRisk;
	}

	public void setGlassRisk(int glassRisk)
	{
		this.glassRisk = glassRisk;
	}

	public void setUpCarPlate(int upCarPlate)
	{
		this.upCarPlate = upCarPlate;
	}

	public void setWadingRisk(int wadingRisk)
	{
		this.wadingRisk = wadingRisk;
	}

	public void setAutoIgnitionRisk(int autoIgnitionRisk)
	{
		this.autoIgnitionRisk = autoIgnitionRisk;
	}

	public void setRobberyRisk(int robberyRisk)
	{
		this.robberyRisk = robberyRisk;
	}

	public void setPaint(int paint)
	{
		this.paint = paint;
	}

	public void setMaintain(int maintain)
	{
		this.maintain = maintain;
	}
	public void setMaintenance(int maintenance)
	{
		this.maintenance = maintenance;
	}
	public void setPile(int pile)
	{
		this.pile = pile;
	}

}
