/*
 * Checks the spreadsheet helper against small workbooks written into a per-test temporary
 * directory. workbook builds an .xlsx file from string arrays and cell reads one cell back from
 * the saved file's first sheet. Each test calls one helper method, then checks values or cell
 * styles read back from disk, because the writing methods save over the same path they were given.
 */
package renviVia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExcelUtilityTest {

	/**
	 * A header row and three data rows: key Q-1 appears in rows 1 and 3, and Q-2 has a null
	 * Status, which workbook leaves as no cell at all.
	 */
	static final String[][] CASES = {
			{ "Case ID", "Status", "Owner" },
			{ "Q-1", "Open", "Ann" },
			{ "Q-2", null, "Bob" },
			{ "Q-1", "Closed", "Cy" } };

	/**
	 * The field is on the instance, so JUnit gives each test its own directory and its own
	 * data.xlsx.
	 */
	@TempDir
	Path dir;

	ExcelUtility excel = new ExcelUtility();

	/** Writes each array as a sheet, Sheet1 first; a null leaves its cell out. */
	String workbook(String[][]... sheets) throws IOException {
		// Every call in one test uses this same name, so the second workbook call in the colValue
		// test overwrites the first file after the first file has already been read.
		Path path = dir.resolve("data.xlsx");
		try (XSSFWorkbook wb = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(path)) {
			for (int s = 0; s < sheets.length; s++) {
				Sheet sheet = wb.createSheet("Sheet" + (s + 1));
				for (int r = 0; r < sheets[s].length; r++) {
					Row row = sheet.createRow(r);
					for (int c = 0; c < sheets[s][r].length; c++) {
						// Skipping nulls leaves the cell absent rather than empty, which the
						// readers must report as "".
						if (sheets[s][r][c] != null) {
							row.createCell(c).setCellValue(sheets[s][r][c]);
						}
					}
				}
			}
			wb.write(out);
		}
		return path.toString();
	}

	/**
	 * Opens the file afresh on each call, so a check sees what was saved to disk and not any state
	 * held by the helper.
	 */
	XSSFCell cell(String path, int row, int column) throws IOException {
		try (FileInputStream in = new FileInputStream(path)) {
			return new XSSFWorkbook(in).getSheetAt(0).getRow(row).getCell(column);
		}
	}

	@Test
	void initializeExcelGivesTheHeadingAndRowStyles() {
		// The style getters are read only after initializeExcel has run.
		excel.initializeExcel();
		CellStyle heading = excel.forHeadingRow();
		assertEquals(IndexedColors.BLUE.getIndex(), heading.getFillForegroundColor());
		assertEquals(FillPatternType.SOLID_FOREGROUND, heading.getFillPattern());
		assertEquals(BorderStyle.MEDIUM, heading.getBorderTop());
		CellStyle row = excel.forAllRows();
		assertEquals(FillPatternType.NO_FILL, row.getFillPattern());
		assertEquals(BorderStyle.MEDIUM, row.getBorderLeft());
	}

	@Test
	void enterValueBasedonKeyWritesOnTheFirstKeyRowIgnoringCaseAndSavesOverTheFile() throws IOException {
		String path = workbook(CASES);
		// Both the header "status" and the key "q-1" differ in case from the sheet. Key q-1
		// matches rows 1 and 3, but only row 1 is written, so the column reads Done, "" for Q-2's
		// blank cell, then Closed.
		excel.enterValueBasedonKey(path, "status", "Sheet1", "case id", "q-1", "Done");
		assertEquals(List.of("Done", "", "Closed"), excel.getAllvaluesFromColumn(path, "Status", "Sheet1"));
		// Row 1, column 1 is the cell just written, and it carries the bordered row style.
		assertEquals(BorderStyle.MEDIUM, cell(path, 1, 1).getCellStyle().getBorderBottom());
	}

	@Test
	void getAllvaluesFromColumnLeavesOutTheHeaderAndGivesBlankCellsAsEmpty() throws IOException {
		assertEquals(List.of("Open", "", "Closed"), excel.getAllvaluesFromColumn(workbook(CASES), "STATUS", "Sheet1"));
	}

	@Test
	void colValueReadsOnlyTheFirstSheetMatchingIgnoringCase() throws IOException {
		// Here other has only Case ID and Owner. Placed second, it is ignored and Bob comes from
		// Sheet1. Placed first, it gives Dan, which shows that only the first matching sheet is
		// searched.
		String[][] other = { { "Case ID", "Owner" }, { "Q-2", "Dan" } };
		assertEquals("Bob", excel.colValue(workbook(CASES, other), "q-2", "CASE ID", "owner"));
		assertEquals("Dan", excel.colValue(workbook(other, CASES), "q-2", "CASE ID", "owner"));
	}

	@Test
	void createNewColumnAppendsAHeadingStyledHeaderAndSavesOverTheFile() throws IOException {
		String path = workbook(CASES);
		// The three existing headers fill columns 0 to 2, so Result lands in column 3.
		excel.createNewColumn(path, "Sheet1", "Result");
		XSSFCell header = cell(path, 0, 3);
		assertEquals("Result", header.getStringCellValue());
		assertEquals(FillPatternType.SOLID_FOREGROUND, header.getCellStyle().getFillPattern());
	}

	@Test
	void createNewCellPutsAnEmptyBorderedCellInTheFirstDataRow() throws IOException {
		String path = workbook(CASES);
		// Column 2 (Owner) of row 1 held Ann, so the empty bordered cell read back shows that it
		// was replaced.
		excel.createNewCell(path, "Sheet1", "owner");
		XSSFCell created = cell(path, 1, 2);
		assertEquals("", created.getStringCellValue());
		assertEquals(BorderStyle.MEDIUM, created.getCellStyle().getBorderTop());
	}

	@Test
	void getAllValuesKeysRowsByTheUniqueColumnAndKeepsTheLaterRowForARepeatedKey() throws IOException {
		// The two distinct keys give two entries. Q-1's entry holds row 3's values (Cy), and each
		// inner map is keyed by header, with the blank Status given as "".
		Map<String, Map<String, String>> rows = excel.getAllValues(workbook(CASES), "Sheet1", "Case ID");
		assertEquals(2, rows.size());
		assertEquals("Cy", rows.get("Q-1").get("Owner"));
		assertEquals(Map.of("Case ID", "Q-2", "Status", "", "Owner", "Bob"), rows.get("Q-2"));
	}
}
