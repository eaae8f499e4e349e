// Stand-in for the platform's common result (com.alrania.base.model.CommonResult): {"state", "message", "value"}.
package com.alrania.base.model;

import com.alrania.base.enums.ResponseErrorEnums;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@ApiModel(description = "通用返回结果")
public class CommonResult<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("是否成功")
    private Boolean state;
    @ApiModelProperty("提示信息")
    private String message;
    @ApiModelProperty("返回值")
    private T value;

    /** 成功结果 */
    public CommonResult(String message) {
        this(true, message);
    }

    public CommonResult(boolean state, String message) {
        this.state = state;
        this.message = message;
    }

    public CommonResult(boolean state, String message, T value) {
        this(state, message);
        this.value = value;
    }

    /** 失败结果 */
    public CommonResult(ResponseErrorEnums error, String message) {
        this(false, message);
    }
}
