package com.mibelor.gocnvnp.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * JavaBean类的基类
 */
public class BaseBean extends BaseObservable implements Serializable {

}
