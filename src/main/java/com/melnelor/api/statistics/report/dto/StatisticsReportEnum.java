/*
 * Holds the string labels that tell a statistics report group (分组) apart from a report (报表).
 */
package com.melnelor.api.statistics.report.dto;

public class StatisticsReportEnum {

    // 统计报表类型
    public static final String Type_Group = "分组";
    public static final String Type_Report = "报表";
}
