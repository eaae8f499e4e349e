// Stand-in for the platform's auto-fill model (com.alrania.base.entity.AutoFillModel): the same common
// audit columns as BizModel, filled on insert and update.
package com.alrania.base.entity;

import com.baomidou.mybatisplus.extension.activerecord.Model;

public abstract class AutoFillModel<T extends Model<?>> extends BizModel<T> {
    private static final long serialVersionUID = 1L;
}
