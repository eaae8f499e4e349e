package com.alrania.yhxt.push.vo;

import lombok.Data;

/**
 *
 * 员工进度 累计完成工作量(预计值)
 **/
@Data
public class JV24EMPLOYEENEWVo {

    private String accDate;//统计日期 T	保存格式：YYYY-MM-DD

    private String accval;//工作量预计值	T

    /**
     * Only id defaults to empty; the other fields stay null until set.
     */
    private String id ="";//	ID	T

    private String orgCode;//公司地市级单位代码	T

    private String orgName;//	公司地市级单位名称	T

    private String prgName;//	子项目名称	T

}
