/*
 * Checks the lookups of the shared library enums and the min/max range of DataRow. The Enclosed
 * runner runs each nested class as its own suite. Plain runs under the default JUnit runner with
 * no Android. Resources runs under Robolectric because the report format titles are read from the
 * app's string resources.
 */
package org.jalmeno.yar.mandala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jalmeno.yar.mandala.exceptions.ShouldNotBeHereException;
import org.jalmeno.yar.mandala.plot.DataRow;
import org.jalmeno.yar.mandala.plot.PlotPoint;
import org.jalmeno.yar.mandala.plot.ScalePosition;
import org.jalmeno.yar.mandala.report.ReportFormatEnum;
import org.jalmeno.yar.mandala.util.FeaturePackageEnum;
import org.jalmeno.yar.mddsynclib.util.ContextDataEnum;
import org.jalmeno.yar.mddsynclib.util.MDDEntityEnum;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The plain calls run without Android; only the titles read the app's resources.
 */
@RunWith(Enclosed.class)
public class LibraryCallsTest {
    public static class Plain {
        @Test
        public void reportFormatConvertsBothWaysAndRejectsOtherCodes() {
            // Every format must survive toInt followed by fromInt.
            for (ReportFormatEnum format : ReportFormatEnum.values()) {
                assertEquals(format, ReportFormatEnum.fromInt(format.toInt()));
            }
            assertEquals(ReportFormatEnum.HTML, ReportFormatEnum.fromInt(0));
            // toString gives the short lower-case names, not the constant names.
            assertEquals("html xls", ReportFormatEnum.HTML + " " + ReportFormatEnum.XLS);
            // 2 is one past the two known codes; both it and -1 throw ShouldNotBeHereException
            // instead of giving null.
            for (int code : new int[] {2, -1}) {
                try {
                    ReportFormatEnum.fromInt(code);
                    fail("code " + code);
                } catch (ShouldNotBeHereException expected) {
                }
            }
        }

        @Test
        public void contextDataConvertsBothWaysAndMapsOtherCodesToAirPressure() {
            String names = "";
            for (ContextDataEnum kind : ContextDataEnum.values()) {
                assertEquals(kind, ContextDataEnum.fromInt(kind.toInt()));
                // The concatenation follows values() order, and toString gives the short names.
                names += kind + " ";
            }
            assertEquals("lat lon ip cellid pressure ", names);
            assertEquals(3, ContextDataEnum.CELL_ID.toInt());
            // Unlike ReportFormatEnum, codes outside the five known ones do not throw: both -1 and
            // 5 fall back to AIR_PRESSURE.
            assertEquals(ContextDataEnum.AIR_PRESSURE, ContextDataEnum.fromInt(-1));
            assertEquals(ContextDataEnum.AIR_PRESSURE, ContextDataEnum.fromInt(5));
        }

        @Test
        public void entitiesGiveTypesAndPathsExceptProfile() {
            // For OBJECT the data type and the request path differ; for SCHEDULE both are
            // "schedule".
            assertEquals("objects", MDDEntityEnum.OBJECT.getRetrievedDataType());
            assertEquals("means", MDDEntityEnum.OBJECT.getRequestRetrievePath());
            assertEquals("schedule", MDDEntityEnum.SCHEDULE.getRetrievedDataType());
            assertEquals("schedule", MDDEntityEnum.SCHEDULE.getRequestRetrievePath());
            // PROFILE still has a name, but both of its getters throw.
            assertEquals("object profile", MDDEntityEnum.OBJECT + " " + MDDEntityEnum.PROFILE);
            try {
                MDDEntityEnum.PROFILE.getRetrievedDataType();
                fail();
            } catch (ShouldNotBeHereException expected) {
            }
            try {
                MDDEntityEnum.PROFILE.getRequestRetrievePath();
                fail();
            } catch (ShouldNotBeHereException expected) {
            }
        }

        @Test
        public void featurePackagesNameTheirProductAndBillingType() {
            // The billing type is "inapp" for one-time products and "subs" for the subscription.
            assertEquals("pro_features inapp", describe(FeaturePackageEnum.PRO));
            assertEquals("disable_advertisement inapp",
                    describe(FeaturePackageEnum.DISABLE_ADVERTISEMENT));
            assertEquals("medication_subscription subs", describe(FeaturePackageEnum.MEDICATION));
        }

        @Test
        public void dataRowRangeSpansPointsAndBoundsAndSurvivesAnEmptyList() {
            List<PlotPoint> points = new ArrayList<>(Arrays.asList(point(-3), point(-8), point(-1)));
            // With no bounds, the range comes from the points alone: -8 to -1.
            assertRange(-8, -1, new DataRow(null, null, points, 0, ScalePosition.LEFT));

            DataRow bounded = new DataRow(point(-10), point(4), points, 0, ScalePosition.RIGHT);
            // Bounds outside the points widen the range to -10 and 4.
            assertRange(-10, 4, bounded);
            // The list still holds three points, so the bounds are not added to it.
            assertEquals(3, points.size());
            // Given as 6 and then 2, the bounds still give min 2 and max 6, so they are ordered by
            // value, not by position.
            assertRange(2, 6,
                    new DataRow(point(6), point(2), new ArrayList<>(), 0, ScalePosition.LEFT));

            DataRow row = new DataRow(null, null, points, 0, ScalePosition.LEFT);
            points.clear();
            // After the list is emptied, recalculating keeps -8 and -1 rather than failing or
            // resetting.
            row.calculateMaxAndMin();
            assertRange(-8, -1, row);
        }

        private static String describe(FeaturePackageEnum featurePackage) {
            return featurePackage + " " + featurePackage.toBillingType();
        }

        private static PlotPoint point(float value) {
            return new PlotPoint(value);
        }

        private static void assertRange(float min, float max, DataRow row) {
            // A delta of 0 is exact; these small whole numbers are exact in float.
            assertEquals(min, row.getMin(), 0f);
            assertEquals(max, row.getMax(), 0f);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Resources {
        @Test
        public void reportFormatTitlesFollowToIntOrder() {
            // Reading the titles needs the app's resources, hence the Robolectric runner on this
            // class.
            String[] titles =
                    ReportFormatEnum.createReportFormatTitles(RuntimeEnvironment.getApplication());
            assertEquals(2, titles.length);
            // The titles are indexed by toInt, so the two codes must be 0 and 1.
            assertEquals("Web page", titles[ReportFormatEnum.HTML.toInt()]);
            assertEquals("Excel file", titles[ReportFormatEnum.XLS.toInt()]);
        }
    }
}
