package com.alrania.yhxt.push.vo;

import lombok.Data;

/**
 *
 * 下属设施数
 **/
@Data
public class JV22BASESTRUCTVo {

    /**
     * Every count starts at 0, so an object whose counts are never set reports zero rather than
     * null.
     */
    private Integer bigBridgeNums=0;//大桥数量

    private Integer bridgeNums=0;//桥梁数量

    private Integer chunnelNums=0;//隧道数量

    private Integer gantry=0;//龙门架数量

    /**
     * id and orgCode have no default and stay null until set.
     */
    private String id;//ID

    private Integer langChunnelNums=0;//长特隧道数量

    private Integer midBridgeNums=0;//中桥数量

    private Integer midChunnelNums=0;//中长隧道数量

    private String orgCode;//机构代码

    private Integer roadSecNums=0;//路段数量

    private Integer serviceStatNums=0;//服务区数

    private Integer shortChunnelNums=0;//短隧道数量

    private Integer smallBridgeNums=0;//小桥数量

    private Integer tollStatNums=0;//收费站数量

    private Integer tunnelNums=0;//隧道数量全

    private Integer wbigBridgeNums=0;//特大桥数量

    private Integer wlangChunnelNums=0;//特长隧道数量

    private Integer video=0;//监控设备

    private Integer vms=0;//情报板

    private Integer routeEtc=0;//etc门架

    private Integer routeNetc=0;//netc门架

}
