/*
 * Holds the SDK's fixed values: version name and code, the PopToken string, integer result codes,
 * and string keys for init, open, close, back and repeat-order messages.
 */
package com.lenovo.pop.utility;

public class Constants {
    /**
     *  Pop版本name
     */
    public static final String AvatarPopVersionName="V1.0.0";
    /**
     *  Pop版本code
     */
    public static final String AvatarPopVersionCode="20160607";

    public static final String PopToken = "YOUR_POP_TOKEN";

    /**
     * Private so the class serves only as a holder of static constants.
     */
    private Constants(){}
    
    /**
     * The success and failure codes, -2 and -3, stay distinct from RESULT_BACK, RESULT_CLOSE and
     * RESULT_OPEN (-1, 0, 1).
     */
    public static final int RESULT_SUCCESS = -2;
    
    public static final int RESULT_FAILE = -3;
    
    public static final String MSG_INIT_SUCCESS= "MSG_INIT_SUCCESS";
    
    public static final String MSG_INIT_FAILE= "MSG_INIT_FAILE";

    /**
     * 返回
     */
    public static final int RESULT_BACK = -1;
    /**
     * 关闭
     */
    public static final int RESULT_CLOSE = 0;

    /**
     * 打开
     */
    public static final int RESULT_OPEN = 1;

    /**
     * 用户打开pop
     */
    public static final String MSG_USER_OPEN_POP = "MSG_USER_OPEN_POP";

    /**
     * 用户关闭pop
     */
    public static final String MSG_USER_CLOSE_POP = "MSG_USER_CLOSE_POP";

    /**
     * 用户点击返回
     */
    public static final String MSG_USER_BACK_POP = "MSG_USER_BACK_POP";

    /**
     * 重复购买订单
     */
    public static final String RESULT_CODE_REPEAT = "RESULT_CODE_REPEAT";
}
