package com.ralbenex.auto.contract;

// 什么也没的的控制器
public interface EmptyContract {

}
