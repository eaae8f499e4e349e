/*
 * Lets generic code set a node's road segment and same-typed child list.
 */
package com.alrania.yhxt.statistics.vo;

import java.util.List;

/**
 * 按路段统计的组织机构树节点：四级组织对应的路段、下级组织
 */
public interface OrgTreeVO<V extends OrgTreeVO<V>> {

    void setRoadSegmentId(String roadSegmentId);

    void setChirldren(List<V> chirldren);
}
