/*
 * Starts the whole application with MockMvc and checks each endpoint's JSON against the configured
 * reports, sending userId u1 on every request.
 */
package com.melnelor.api.statistics.report;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class StatisticsReportApplicationTest {

    @Autowired
    MockMvc mvc;

    /**
     * Each row is path|expected JSON, and the rows run in the order listed; an empty expected
     * column arrives as null.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "getStatisticsReportById?id=r1|{name:Total}",
        "getStatisticsReportById|", // no id: 400
        "getStatisticsReportDTOById?id=r2|{name:May}",
        "listStatisticsReportsWithGroup|[{id:g1},{id:g2}]",
        "filterStatisticsReports?parentId=g1|[{id:r1}]",
        "listStatisticsReportsWithChildrenByParentId?parentId=g1|[{id:g2,children:[{id:r2}]},{id:r1},{id:r3}]",
        "previewStatisticsReport?statisticsReportId=r1|{previewUrl:\"http://localhost:8081/preview?id=r1&userId=u1\"}",
        "listStatisticsReportsRootGroup|[{id:g1}]",
        // the rows above left the stored reports as they were
        "listStatisticsReportsByParentId?parentId=g1|[{id:g2,children:null},{id:r1,previewUrl:null},{id:r3}]",
        "v3/api-docs|{paths:{\"/previewStatisticsReport\":{get:{summary:获取统计报表预览地址}}}}"})
    void answers(String path, String json) throws Exception {
        // content().json compares leniently, so fields missing from the expected JSON go
        // unchecked; a null expectation requires status 400 instead.
        mvc.perform(get("/" + path).header("userId", "u1")).andExpect(json == null ? status().isBadRequest() : content().json(json));
    }
}
