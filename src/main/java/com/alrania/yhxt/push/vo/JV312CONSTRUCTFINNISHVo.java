package com.alrania.yhxt.push.vo;

import lombok.Data;

/**
 *
 * 工程预计完成
 **/
@Data
public class JV312CONSTRUCTFINNISHVo {

    private String accDate;//更新统计日期	T	 保存格式：YYYY-MM-DD

    /**
     * Counts are text, defaulting to "0" so an unset count reads zero.
     */
    private String finNums = "0";//	预计完成数 无则填写0（Text）	T

    private String id;//	ID	F

    private String orgCode;//	公司代码	T

    private String orgName;//	公司名称	T

    private String totalNums = "0";//预计总数 无则填写0（Text）	T


}
