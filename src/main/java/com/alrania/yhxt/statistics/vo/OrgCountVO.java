package com.alrania.yhxt.statistics.vo;

import java.util.List;

/**
 * 组织机构数量统计树的节点：数量、四级组织对应的路段、下级组织
 */
public interface OrgCountVO<V extends OrgCountVO<V>> {

    void setCount(Integer count);

    void setRoadSegmentId(String roadSegmentId);

    void setChirldren(List<V> chirldren);
}
