/*
 * Validates resident ID numbers and phone numbers with plain string checks. isValidatedAllIdcard
 * trims and upper-cases the input, then runs the shared checkProvince and checkBirthday helpers. A
 * 15-digit number gets only those two checks, with "19" put before its six-digit birth date. An
 * 18-digit number must also end in the check character computed from WEIGHTS and CHECK_CODES.
 */
package com.belnolor.shopymbuy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号与联系电话校验
 */
public class IdCardUtil {

    /**
     * 省、直辖市、自治区及港澳台代码 (the first two digits)
     */
    private static final String PROVINCE_CODES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    /**
     * 前17位的加权因子
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * 加权和除以11的余数对应的校验码
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 校验15位或18位身份证号: area code, birth date, and for 18 digits the check character
     * (x accepted in either case).
     */
    public static boolean isValidatedAllIdcard(String idCard) {
        if (idCard == null) {
            return false;
        }
        idCard = idCard.trim().toUpperCase(Locale.US);
        if (idCard.matches("\\d{15}")) {
            return checkProvince(idCard) && checkBirthday("19" + idCard.substring(6, 12));
        }
        // The regex runs first, so checkProvince and checkBirthday only ever see a string of 18
        // characters and their substring calls cannot go out of range.
        if (!idCard.matches("\\d{17}[\\dX]") || !checkProvince(idCard) || !checkBirthday(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Worked example: a weighted sum of 200 gives 200 % 11 = 2, so the last character must be
        // 'X'. Because the input was upper-cased earlier, a trailing 'x' also passes.
        return CHECK_CODES[sum % 11] == idCard.charAt(17);
    }

    /**
     * 手机号 (11 digits starting with 1[3-9]) 或固定电话 (area code 0xx/0xxx, optional "-").
     */
    public static boolean checkMobileNumber(String number) {
        return number != null && number.trim().matches("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}");
    }

    private static boolean checkProvince(String idCard) {
        // Commas on both sides mean only a whole listed two-digit code matches.
        return PROVINCE_CODES.contains("," + idCard.substring(0, 2) + ",");
    }

    /**
     * yyyyMMdd, a real calendar date between 1900-01-01 and today
     */
    private static boolean checkBirthday(String birthday) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Non-lenient parsing rejects a day that does not exist in its month, such as day 30 of
        // February, instead of rolling it into the next month.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            // The lower bound excludes the parsed 18991231 itself. A birth date later than the
            // current moment fails. A ParseException from either parse ends as false.
            return date.after(format.parse("18991231")) && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
