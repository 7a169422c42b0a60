package com.allevik.ddkwar.bean;

/**
 * A goods item of the recommendation list. The template names it only as a type; nothing reads its fields yet.
 */
public class RecommendListBean {
}
