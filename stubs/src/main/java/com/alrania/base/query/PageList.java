// Stand-in for the platform's page result (com.alrania.base.query.PageList): the rows of one page and the total.
package com.alrania.base.query;

import com.baomidou.mybatisplus.core.metadata.IPage;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Data
@NoArgsConstructor
public class PageList<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 当前页记录 */
    private List<T> rows = new ArrayList<>();
    /** 总记录数 */
    private long total;
    /** 页码 */
    private int page = 1;
    /** 每页条数（-1 表示不分页） */
    private int pageSize = PageBean.WITHOUT_PAGE;

    /** 由 MyBatis-Plus 的分页结果构造；不分页（页大小小于 0）时总数即记录数。 */
    public PageList(IPage<T> result) {
        this.rows = result.getRecords() == null ? new ArrayList<>() : result.getRecords();
        this.page = (int) result.getCurrent();
        this.pageSize = (int) result.getSize();
        this.total = result.getSize() < 0 ? this.rows.size() : result.getTotal();
    }

    /** 不分页的全部记录 */
    public PageList(List<T> rows) {
        this.rows = rows == null ? new ArrayList<>() : rows;
        this.total = this.rows.size();
    }
}
