/*
 * Boots the Spring application, whose component scan covers this package and its subpackages,
 * including the report controller.
 */
package com.melnelor.api.statistics.report;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class StatisticsReportApplication {

    public static void main(String[] args) {
        SpringApplication.run(StatisticsReportApplication.class, args);
    }
}
