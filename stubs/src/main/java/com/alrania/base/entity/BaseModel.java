// Stand-in for the platform's base model (com.alrania.base.entity.BaseModel): a MyBatis-Plus active-record model.
package com.alrania.base.entity;

import com.baomidou.mybatisplus.extension.activerecord.Model;

public abstract class BaseModel<T extends Model<?>> extends Model<T> {
    private static final long serialVersionUID = 1L;
}
