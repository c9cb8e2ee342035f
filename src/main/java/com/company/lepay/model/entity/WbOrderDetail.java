/*
 * Read-only order detail: order number, channel, status, total, and the order, pay and remaining
 * times as longs. It also holds two nested lists: ProductsBean for each product line and
 * RefundProcess for each refund step.
 */
package com.company.lepay.model.entity;

import java.util.List;

/**
 * Detail of one wristband order, with its products and refund steps.
 */
public class WbOrderDetail {
    private String channel;
    private String orderNo;
    private long orderTime;
    private long payTime;
    /**
     * No empty list is created here, so each list is null unless parsing fills it.
     */
    private List<RefundProcess> process;
    private List<ProductsBean> products;
    private int status;
    private long surplusTime;
    private float totalMoney;

    public String getChannel() {
        return channel;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public List<RefundProcess> getProcess() {
        return process;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public int getStatus() {
        return status;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public static class ProductsBean {
        private String img;
        private String name;
        /**
         * Quantity and unit price are kept apart, so a line total is num times price: 2 at 9.5
         * gives 19.0.
         */
        private int num;
        private float price;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public float getPrice() {
            return price;
        }
    }

    /**
     * One refund step: a description, a remark and the step's time as a long.
     */
    public static class RefundProcess {
        private String desc;
        private String remark;
        private long time;

        public String getDesc() {
            return desc;
        }

        public String getRemark() {
            return remark;
        }

        public long getTime() {
            return time;
        }
    }
}
