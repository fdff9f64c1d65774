/*
 * Reads and edits .xlsx sheets through Apache POI, treating row 0 as headers and rows from 1
 * onward as data, with most lookups matching header text case-insensitively. The static wb, sh,
 * row and cell fields are shared by every instance: initializeExcel, enterValueBasedonKey,
 * createNewColumn, createNewCell and getAllValues overwrite them, and forHeadingRow and forAllRows
 * build styles on whatever workbook wb holds at that moment. The writing methods load a file,
 * change it in memory and write it back to the same path, while getAllvaluesFromColumn and
 * colValue use local workbooks.
 */
package renviVia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.openxml4j.util.ZipSecureFile;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelUtility {
	/**
	 * Static, so a call through any instance replaces the workbook and sheet seen by every other.
	 */
	static XSSFWorkbook wb;
	static XSSFSheet sh;
	static XSSFRow row;
	static XSSFCell cell;

	public void initializeExcel() {
		wb = new XSSFWorkbook();
		sh = wb.createSheet("sample");
	}

	/**
	 * The style is registered in the current wb, so call it only after wb is loaded, and apply it
	 * only to cells of that workbook.
	 */
	public CellStyle forHeadingRow() {
		CellStyle cs = wb.createCellStyle();
		cs.setFillForegroundColor(IndexedColors.BLUE.getIndex());
		cs.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		cs.setBorderBottom(BorderStyle.MEDIUM);
		cs.setBorderLeft(BorderStyle.MEDIUM);
		cs.setBorderRight(BorderStyle.MEDIUM);
		cs.setBorderTop(BorderStyle.MEDIUM);
		return cs;
	}

	public CellStyle forAllRows() {
		CellStyle cs = wb.createCellStyle();
		cs.setBorderBottom(BorderStyle.MEDIUM);
		cs.setBorderLeft(BorderStyle.MEDIUM);
		cs.setBorderRight(BorderStyle.MEDIUM);
		cs.setBorderTop(BorderStyle.MEDIUM);
		return cs;
	}

	public void enterValueBasedonKey(String path, String columnname, String sheetName, String keyColumn, String keyValue,
			String value) throws IOException {

		FileInputStream fis = new FileInputStream(new File(path));
		wb = new XSSFWorkbook(fis);
		// Sets POI's process-wide zip inflate-ratio limit; since it runs after this workbook is
		// opened, it governs later opens, not this one.
		ZipSecureFile.setMinInflateRatio(0.003);
		DataFormatter dataConvertor = new DataFormatter();

		sh = wb.getSheet(sheetName);

		// -1 marks not found; each search below keeps the first match only.
		int ikeyColNo = -1;
		int icolNo = -1;
		int iRowNum = -1;

		row = sh.getRow(0);

		int rowCount = sh.getLastRowNum() + 1;
		// getLastCellNum is one past the last header cell, so headers in A to C give 3 and the
		// loops visit indexes 0 to 2.
		int columnCount = row.getLastCellNum();

		for (int i = 0; i < columnCount; i++) {
			cell = row.getCell(i);
			String cellValue=dataConvertor.formatCellValue(cell);
			if (cellValue.equalsIgnoreCase(keyColumn)) {
				ikeyColNo = i;
				break;
			}
		}

		for (int i = 0; i < columnCount; i++) {

			cell = row.getCell(i);
			String cellValue=dataConvertor.formatCellValue(cell);
			if (cellValue.equalsIgnoreCase(columnname)) {
				icolNo = i;
				break;
			}
		}

		for (int i = 1; i < rowCount; i++) {

			row = sh.getRow(i);
			// A missing row gives a null cell, which DataFormatter renders as an empty string, so
			// blank rows never match a non-empty key.
			cell = row == null ? null : row.getCell(ikeyColNo);
			String cellValue=dataConvertor.formatCellValue(cell);
			if (cellValue.equalsIgnoreCase(keyValue)) {
				iRowNum = i;
				break;
			}
		}

		row = sh.getRow(iRowNum);

		// createCell replaces any existing cell at that index, discarding its old value and style
		// before the new text is written.
		cell = row.createCell(icolNo);

		cell.setCellValue(value);

		CellStyle cs = forAllRows();

		cell.setCellStyle(cs);

		FileOutputStream out = new FileOutputStream(new File(path));

		wb.write(out);
		out.close();
		wb.close();
		fis.close();

	}

	public List<String> getAllvaluesFromColumn(String path, String columnname, String sheetname) throws IOException {

		List<String> col = new ArrayList<String>();
		DataFormatter dataConvertor = new DataFormatter();
		FileInputStream fis = new FileInputStream(new File(path));

		// These local wb and sh shadow the static fields, so this read leaves the shared state
		// untouched.
		XSSFWorkbook wb = new XSSFWorkbook(fis);

		XSSFSheet sh = wb.getSheet(sheetname);

		int rowcount = sh.getLastRowNum() + 1;

		int colcount = sh.getRow(0).getLastCellNum();

		int colVal = -1;

		for (int i = 0; i < colcount; i++) {
			XSSFCell cell = sh.getRow(0).getCell(i);
			String cellValue=dataConvertor.formatCellValue(cell);			
			if (cellValue.equalsIgnoreCase(columnname)) {
				colVal = i;
				break;
			}
		}

		// One entry per row from index 1 to the last row, blanks included: lastRowNum 4 gives
		// rowcount 5 and four strings.
		for (int i = 1; i < rowcount; i++) {
			XSSFRow row = sh.getRow(i);
			XSSFCell cell = row == null ? null : row.getCell(colVal);
			String cellValue=dataConvertor.formatCellValue(cell);
			col.add(cellValue);
		}

		wb.close();
		fis.close();
		return col;
	}

	/**
	 * Looks up keyColValue in the keyColName column of the first sheet and returns that row's
	 * expectedColName text, or null when the key is absent or an IOException occurs.
	 */
	public String colValue(String path, String keyColValue, String keyColName, String expectedColName) {

		String value = null;
		boolean flag = false;
		DataFormatter dataConvertor = new DataFormatter();
		File file = new File(path);

		try {

			FileInputStream fis = new FileInputStream(file);

			XSSFWorkbook wb = new XSSFWorkbook(fis);

			XSSFSheet sh = wb.getSheetAt(0);
			sh.setForceFormulaRecalculation(true);

			int rowNum = sh.getLastRowNum() + 1;
			int colNum = sh.getRow(0).getLastCellNum();
			int keyRowNum = -1;
			int expectedColNo = -1;
			int keyColNo = -1;

			XSSFRow headingRow = sh.getRow(0);

			for (int i = 0; i < colNum; i++) {

				XSSFCell cell = headingRow.getCell(i);
				String colHeading=dataConvertor.formatCellValue(cell);

				if (colHeading.equalsIgnoreCase(expectedColName)) {

					expectedColNo = i;
					break;
				}

			}

			for (int i = 0; i < colNum; i++) {

				XSSFCell cell = headingRow.getCell(i);
				String colHeading=dataConvertor.formatCellValue(cell);

				if (colHeading.equalsIgnoreCase(keyColName)) {

					keyColNo = i;
					break;
				}

			}

			for (int j = 1; j < rowNum; j++) {

				XSSFRow row = sh.getRow(j);
				XSSFCell cell1 = row == null ? null : row.getCell(keyColNo);
				String keyCellValue=dataConvertor.formatCellValue(cell1);

				if (keyCellValue.equalsIgnoreCase(keyColValue)) {

					keyRowNum = j;
					flag = true;
				}

				if (flag == true) {
					break;
				}

			}

			// When no row matched, keyRowNum stays -1, getRow returns null and value stays null.
			XSSFRow r = sh.getRow(keyRowNum);

			if (r != null) {
				XSSFCell cell2 = r.getCell(expectedColNo);
				value=dataConvertor.formatCellValue(cell2);
			}

			try {
				wb.close();
				fis.close();
			} catch (Exception e) {

			}

		} catch (IOException e) {

			e.printStackTrace();
		}

		return value;

	}

	public void createNewColumn(String path, String sheetName, String columnName) throws IOException {

		FileInputStream fis = new FileInputStream(new File(path));
		wb = new XSSFWorkbook(fis);
		sh = wb.getSheet(sheetName);
		int columnCount = sh.getRow(0).getLastCellNum();
		// getLastCellNum is one past the last header, so headers A to C put the new heading at
		// index 3, the fourth column.
		cell = sh.getRow(0).createCell(columnCount);
		cell.setCellValue(columnName);
		CellStyle cs = forHeadingRow();
		cell.setCellStyle(cs);
		FileOutputStream out = new FileOutputStream(new File(path));
		wb.write(out);
		out.close();
		wb.close();
		fis.close();
	}

	public void createNewCell(String path, String sheetName, String columnName) throws IOException {

		FileInputStream fis = new FileInputStream(new File(path));
		wb = new XSSFWorkbook(fis);
		sh = wb.getSheet(sheetName);
		int columnCount = sh.getRow(0).getLastCellNum();
		row = sh.getRow(0);

		for (int j = 0; j < columnCount; j++) {
			String cellValue = row.getCell(j).getStringCellValue();
			if (cellValue.equalsIgnoreCase(columnName)) {
				// Creates an empty bordered cell in row 1, the first data row, under the first
				// header equal to columnName ignoring case; getStringCellValue needs text headers.
				cell = sh.getRow(1).createCell(j);
				break;
			}
		}

		CellStyle cs = forAllRows();
		cell.setCellStyle(cs);

		FileOutputStream out = new FileOutputStream(new File(path));

		wb.write(out);
		out.close();
		wb.close();
		fis.close();

	}

	public Map<String, Map<String, String>> getAllValues(String path, String sheetName, String uniqueColumn)
			throws IOException {

		FileInputStream fis = new FileInputStream(new File(path));

		wb = new XSSFWorkbook(fis);
		DataFormatter dataConvertor = new DataFormatter();
		wb.getCreationHelper().createFormulaEvaluator();
		sh = wb.getSheet(sheetName);

		List<Map<String, String>> listmap = new ArrayList<Map<String, String>>();

		Map<String, Map<String, String>> allVal = new HashMap<String, Map<String, String>>();

		List<String> colHeader = new ArrayList<String>();

		int columnCount = sh.getRow(0).getLastCellNum();

		int rowcount = sh.getLastRowNum() + 1;

		row = sh.getRow(0);
		for (int j = 0; j < columnCount; j++) {
			cell = row.getCell(j);
			String cellValue = dataConvertor.formatCellValue(cell);
			colHeader.add(cellValue);

		}

		for (int i = 1; i < rowcount; i++) {

			Map<String, String> colValue = new HashMap<String, String>();

			row = sh.getRow(i);

			for (int j = 0; j < columnCount; j++) {
				cell = row == null ? null : row.getCell(j);
				String cellValue = dataConvertor.formatCellValue(cell);				
				// Each row maps header text to cell text; if two headers share a name, the later
				// column's value wins.
				colValue.put(colHeader.get(j), cellValue);
			}

			listmap.add(colValue);

		}

		for (int i = 0; i < listmap.size(); i++) {

			// Rows are keyed by their value in uniqueColumn, matched case-sensitively; a later row
			// with the same key overwrites an earlier one.
			String key = listmap.get(i).get(uniqueColumn);
			allVal.put(key, listmap.get(i));

		}

		System.out.println(allVal.size());
		wb.close();
		fis.close();

		return allVal;

	}

}
