/*
 * Holds one rental order as Gson reads it from JSON. It carries contract and order numbers,
 * ordered, rented and actual dates, amounts and prices, settlement settings, service descriptions
 * and status codes, plus nested billing, value-added service, operation and price records. Money
 * values and dates all stay Strings, so formatting and arithmetic fall to callers. The accessors
 * only read or replace fields, and the two list getters hand out the stored list itself, so
 * changes made through them alter this entry.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of a populated entry also writes the nested BillReceivables, VaServiceEntry,
 * RentCarOperateEntry and PriceListEntry objects. Each of those types must be Serializable, or
 * writing the entry throws NotSerializableException.
 */
public class CarRentalEntry implements Serializable {

	@SerializedName("actualEndDate")
	private String actualEndDate;
	@SerializedName("actualStartDate")
	private String actualStartDate;
	@SerializedName("baseServiceDesc")
	private String baseServiceDesc;
	/**
	 * A nested object mapped from the JSON object under billReceivables; it is null when the key
	 * is missing.
	 */
	@SerializedName("billReceivables")
	private BillReceivables billReceivables;
	@SerializedName("carTypeName")
	private String carTypeName;
	/**
	 * The field and its accessors spell carplateNumber with a lower-case p, while the JSON key is
	 * carPlateNumber. The annotation, not the field name, decides which key fills it.
	 */
	@SerializedName("carPlateNumber")
	private String carplateNumber;
	/**
	 * Several keys here are all lower case while their fields use camel case: cartypeimg for
	 * cartypeImg, depositamount for depositAmount, and likewise huiliancarrentalid, rentalprice
	 * and setname. Gson matches keys by exact case, so the annotations must keep these forms.
	 */
	@SerializedName("cartypeimg")
	private String cartypeImg;
	@SerializedName("city")
	private String city;
	@SerializedName("consignment")
	private String consignment;
	@SerializedName("contractNumber")
	private String contractNumber;
	@SerializedName("deliveryVersion")
	private String deliveryVersion;
	@SerializedName("depositamount")
	private String depositAmount;
	@SerializedName("deviceId")
	private String deviceId;
	/**
	 * dueDate and settleMonthDays are primitive ints, unlike the String date fields. A missing or
	 * null key leaves them at 0, so a zero cannot be told apart from no value.
	 */
	@SerializedName("dueDate")
	private int dueDate;
	@SerializedName("huiliancarrentalid")
	private String huiliancarrentalId;
	@SerializedName("inspectionVersion")
	private String inspectionVersion;
	@SerializedName("lease")
	private String lease;
	@SerializedName("leaseNum")
	private String leaseNum;
	@SerializedName("operateServiceDesc")
	private String operateServiceDesc;

	@SerializedName("orderEndDate")
	private String orderEndDate;
	@SerializedName("orderNo")
	private String orderNo;
	@SerializedName("orderStartDate")
	private String orderStartDate;
	@SerializedName("orderStatus")
	private String orderStatus;
	@SerializedName("orderStatusName")
	private String orderStatusName;
	/**
	 * receivedAmount, rentalAmount, rentalPrice and depositAmount are Strings. A JSON number such
	 * as 1200.5 arrives as "1200.5", and any sum needs explicit parsing first.
	 */
	@SerializedName("receivedAmount")
	private String receivedAmount;
	@SerializedName("rentEndDate")
	private String rentEndDate;
	@SerializedName("rentStartDate")
	private String rentStartDate;
	@SerializedName("rentalAmount")
	private String rentalAmount;
	@SerializedName("rentalPeriod")
	private String rentalPeriod;
	@SerializedName("rentalprice")
	private String rentalPrice;
	@SerializedName("setname")
	private String setName;
	@SerializedName("settleCycle")
	private String settleCycle;
	@SerializedName("settleCycleTypeDesc")
	private String settleCycleTypeDesc;
	@SerializedName("settleMonthDays")
	private int settleMonthDays;
	@SerializedName("settleType")
	private String settleType;
	@SerializedName("status")
	private String status;
	@SerializedName("thirdContractId")
	private String thirdContractId;
	/**
	 * vaServices holds a single VaServiceEntry object rather than a list.
	 */
	@SerializedName("vaServices")
	private VaServiceEntry vaServices;
	@SerializedName("valueAddedServiceDesc")
	private String valueAddedServiceDesc;
	/**
	 * withholdFlag is a boxed Integer, so a missing key gives null; unboxing it without a null
	 * check throws NullPointerException.
	 */
	@SerializedName("withholdFlag")
	private Integer withholdFlag;
	/**
	 * Because the field is declared as List, Gson fills it with an ArrayList of
	 * RentCarOperateEntry objects. A missing key leaves null, not an empty list.
	 */
	@SerializedName("rentalOperates")
	private List<RentCarOperateEntry> rentalOperates;

	/**
	 * priceList is declared as ArrayList rather than List, so setPriceList accepts only an
	 * ArrayList. A caller holding another List type must copy it first.
	 */
	@SerializedName("priceList")
	private ArrayList<PriceListEntry> priceList;
	/**
	 * checked is a primitive boolean, so a missing key leaves false.
	 */
	@SerializedName("checked")
	private boolean checked;

	public String getActualEndDate() {
		return actualEndDate;
	}

	public void setActualEndDate(String actualEndDate) {
		this.actualEndDate = actualEndDate;
	}

	public String getActualStartDate() {
		return actualStartDate;
	}

	public void setActualStartDate(String actualStartDate) {
		this.actualStartDate = actualStartDate;
	}

	public String getBaseServiceDesc() {
		return baseServiceDesc;
	}

	public void setBaseServiceDesc(String baseServiceDesc) {
		this.baseServiceDesc = baseServiceDesc;
	}

	public BillReceivables getBillReceivables() {
		return billReceivables;
	}

	public void setBillReceivables(BillReceivables billReceivables) {
		this.billReceivables = billReceivables;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public void setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
	}

	public String getCarplateNumber() {
		return carplateNumber;
	}

	public void setCarplateNumber(String carplateNumber) {
		this.carplateNumber = carplateNumber;
	}

	public String getCartypeImg() {
		return cartypeImg;
	}

	public void setCartypeImg(String cartypeImg) {
		this.cartypeImg = cartypeImg;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getConsignment() {
		return consignment;
	}

	public void setConsignment(String consignment) {
		this.consignment = consignment;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getDeliveryVersion() {
		return deliveryVersion;
	}

	public void setDeliveryVersion(String deliveryVersion) {
		this.deliveryVersion = deliveryVersion;
	}

	public String getDepositAmount() {
		return depositAmount;
	}

	public void setDepositAmount(String depositAmount) {
		this.depositAmount = depositAmount;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public int getDueDate() {
		return dueDate;
	}

	public void setDueDate(int dueDate) {
		this.dueDate = dueDate;
	}

	public String getHuiliancarrentalId() {
		return huiliancarrentalId;
	}

	public void setHuiliancarrentalId(String huiliancarrentalId) {
		this.huiliancarrentalId = huiliancarrentalId;
	}

	public String getInspectionVersion() {
		return inspectionVersion;
	}

	public void setInspectionVersion(String inspectionVersion) {
		this.inspectionVersion = inspectionVersion;
	}

	public String getLease() {
		return lease;
	}

	public void setLease(String lease) {
		this.lease = lease;
	}

	public String getLeaseNum() {
		return leaseNum;
	}

	public void setLeaseNum(String leaseNum) {
		this.leaseNum = leaseNum;
	}

	public String getOperateServiceDesc() {
		return operateServiceDesc;
	}

	public void setOperateServiceDesc(String operateServiceDesc) {
		this.operateServiceDesc = operateServiceDesc;
	}

	public String getOrderEndDate() {
		return orderEndDate;
	}

	public void setOrderEndDate(String orderEndDate) {
		this.orderEndDate = orderEndDate;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrderStartDate() {
		return orderStartDate;
	}

	public void setOrderStartDate(String orderStartDate) {
		this.orderStartDate = orderStartDate;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderStatusName() {
		return orderStatusName;
	}

	public void setOrderStatusName(String orderStatusName) {
		this.orderStatusName = orderStatusName;
	}

	public String getReceivedAmount() {
		return receivedAmount;
	}

	public void setReceivedAmount(String receivedAmount) {
		this.receivedAmount = receivedAmount;
	}

	public String getRentEndDate() {
		return rentEndDate;
	}

	public void setRentEndDate(String rentEndDate) {
		this.rentEndDate = rentEndDate;
	}

	public String getRentStartDate() {
		return rentStartDate;
	}

	public void setRentStartDate(String rentStartDate) {
		this.rentStartDate = rentStartDate;
	}

	public String getRentalAmount() {
		return rentalAmount;
	}

	public void setRentalAmount(String rentalAmount) {
		this.rentalAmount = rentalAmount;
	}

	public String getRentalPeriod() {
		return rentalPeriod;
	}

	public void setRentalPeriod(String rentalPeriod) {
		this.rentalPeriod = rentalPeriod;
	}

	public String getRentalPrice() {
		return rentalPrice;
	}

	public void setRentalPrice(String rentalPrice) {
		this.rentalPrice = rentalPrice;
	}

	/**
	 * Reads the field named setName; despite the prefix it is a getter, and setSetName is its
	 * setter.
	 */
	public String getSetName() {
		return setName;
	}

	public void setSetName(String setName) {
		this.setName = setName;
	}

	public String getSettleCycle() {
		return settleCycle;
	}

	public void setSettleCycle(String settleCycle) {
		this.settleCycle = settleCycle;
	}

	public String getSettleCycleTypeDesc() {
		return settleCycleTypeDesc;
	}

	public void setSettleCycleTypeDesc(String settleCycleTypeDesc) {
		this.settleCycleTypeDesc = settleCycleTypeDesc;
	}

	public int getSettleMonthDays() {
		return settleMonthDays;
	}

	public void setSettleMonthDays(int settleMonthDays) {
		this.settleMonthDays = settleMonthDays;
	}

	public String getSettleType() {
		return settleType;
	}

	public void setSettleType(String settleType) {
		this.settleType = settleType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getThirdContractId() {
		return thirdContractId;
	}

	public void setThirdContractId(String thirdContractId) {
		this.thirdContractId = thirdContractId;
	}

	public VaServiceEntry getVaServices() {
		return vaServices;
	}

	public void setVaServices(VaServiceEntry vaServices) {
		this.vaServices = vaServices;
	}

	public String getValueAddedServiceDesc() {
		return valueAddedServiceDesc;
	}

	public void setValueAddedServiceDesc(String valueAddedServiceDesc) {
		this.valueAddedServiceDesc = valueAddedServiceDesc;
	}

	public Integer getWithholdFlag() {
		return withholdFlag;
	}

	public void setWithholdFlag(Integer withholdFlag) {
		this.withholdFlag = withholdFlag;
	}

	/**
	 * Returns the stored list itself, which may be null. Adding or removing items through it
	 * changes this entry.
	 */
	public List<RentCarOperateEntry> getRentalOperates() {
		return rentalOperates;
	}

	public void setRentalOperates(List<RentCarOperateEntry> rentalOperates) {
		this.rentalOperates = rentalOperates;
	}

	/**
	 * The returned ArrayList is the live field, not a copy.
	 */
	public ArrayList<PriceListEntry> getPriceList() {
		return priceList;
	}

	public void setPriceList(ArrayList<PriceListEntry> priceList) {
		this.priceList = priceList;
	}

	/**
	 * The boolean accessor uses the is prefix, so bean tools see the property as checked.
	 */
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

}
