// Stand-in for the platform's page request (com.alrania.base.query.PageBean): page number (from 1) and page size.
package com.alrania.base.query;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
public class PageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 不分页：页大小取此值时返回全部记录 */
    public static final int WITHOUT_PAGE = -1;

    /** 页码，从 1 开始 */
    private int page = 1;
    /** 每页条数；WITHOUT_PAGE（或不大于 0）表示不分页 */
    private int pageSize = 10;

    public PageBean(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    /** 转为 MyBatis-Plus 的分页对象；不分页时页大小为 -1（分页插件不加 LIMIT，也不查总数）。 */
    public <E> IPage<E> toPage() {
        if (pageSize <= 0) {
            return new Page<>(1, -1);
        }
        return new Page<>(page < 1 ? 1 : page, pageSize);
    }
}
