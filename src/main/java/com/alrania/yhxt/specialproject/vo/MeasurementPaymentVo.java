/*
 * Combines a measurement payment, its detail rows and its attached files in one Lombok @Data bean;
 * unlike the other VOs here, its fields carry no Swagger labels.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.specialproject.model.MeasurementPayment;
import com.alrania.yhxt.specialproject.model.MeasurementPaymentDetails;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = " MeasurementPayment vo对象", description = "计量支付 VO")
public class MeasurementPaymentVo {

    private MeasurementPayment measurementPayment;
    private List<MeasurementPaymentDetails> details;
    private List<Accessory> files;

}
